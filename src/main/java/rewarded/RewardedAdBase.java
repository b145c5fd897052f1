package rewarded;

import adcommon.AdLoadListener;

/** Base of the SCAR rewarded ad listener: the load listener its wrapper sets before a load (may be unset). */
public abstract class RewardedAdBase {
    public AdLoadListener loadListener;
}
