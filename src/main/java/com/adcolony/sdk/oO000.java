/*
 * EditText driven by messages from an ad container. Handlers such as o0OOo000 each hold one
 * instance and call OooO0O0 first, so a message changes the view only when its id, container_id
 * and ad_session_id match. The handlers then copy bounds, text, colour or font family into the
 * public fields and apply them. In the other direction, onTouchEvent turns touches into JSON
 * payloads with view and container coordinates and posts them as AdContainer touch messages.
 */
package com.adcolony.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.EditText;

@SuppressLint({"AppCompatCustomView"})
public final class oO000 extends EditText {
    // Session id sent as ad_session_id in touch payloads and used as the registry key when a touch
    // ends.
    public String OooOOoo;
    // Container info: OooOOo and OooOo00 are matched against container_id and ad_session_id, and
    // OooOOoo addresses every touch message. The OooOoo flag gates the registry lookup.
    public final o000O_2 OooOo0o;
    public int OooOOOO;
    public String OooOo0;
    public int OooOOO;
    public int OooOOOo;
    // Position and size of the view inside its container
    public int OooOOO0;
    public int OooOO0o;
    // These left and top offsets are added to touch coordinates to give container coordinates.
    public int OooOO0;
    public int OooOO0O;
    public final o00O0OO_2 OooOo;
    public String OooOo00;
    public String OooOo0O;
    // View id fixed at construction and compared with each message's id.
    public final int OooO;
    public int OooOOo0;
    public int OooOOo;

    public oO000(Context context, o00O0OO_2 avdMessage, int viewId, o000O_2 containerInfoARG) {
        super(context);
        this.OooO = viewId;
        this.OooOo = avdMessage;
        OooOo0o = containerInfoARG;
    }

    // True when the message is addressed to this view in its container and ad session
    public final boolean OooO0O0(o00O0OO_2 advMessage) {
        o00O0_2 jsonContainer = advMessage.OooO0O0;
        return jsonContainer.OooOOo("id") == this.OooO && jsonContainer.OooOOo("container_id") == OooOo0o.OooOOo && jsonContainer.OooOo0o("ad_session_id").equals(OooOo0o.OooOo00);
    }

    // super.onTouchEvent is never called, so EditText's own touch handling does not run. Handled
    // actions return true and other actions return false.
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        o0_2 controller = o0000Ooo_2.OooO0Oo();
        o000OO00_2 adviewregistry = controller.OooOO0O();
        // Masking with 255 drops the pointer index bits, leaving 0 down, 1 up, 2 move, 3 cancel, 5
        // pointer down or 6 pointer up.
        int action = motionEvent.getAction() & 255;
        if (action != 0 && action != 1 && action != 3 && action != 2 && action != 5 && action != 6) {
            return false;
        }
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        o00O0_2 jsonContainer = new o00O0_2();
        Oooo0o0.o000O00O_2.OooOO0o(this.OooO, jsonContainer, "view_id");
        Oooo0o0.o000O00O_2.OooO(jsonContainer, "ad_session_id", this.OooOOoo);
        // Example: a touch at (12, 5) in a view with offsets 100 and 40 is reported as view (12,
        // 5) and container (112, 45).
        Oooo0o0.o000O00O_2.OooOO0o(x + this.OooOO0, jsonContainer, "container_x");
        Oooo0o0.o000O00O_2.OooOO0o(y + this.OooOO0O, jsonContainer, "container_y");
        Oooo0o0.o000O00O_2.OooOO0o(x, jsonContainer, "view_x");
        Oooo0o0.o000O00O_2.OooOO0o(y, jsonContainer, "view_y");
        // id carries the container's id, while view_id carries this view's.
        Oooo0o0.o000O00O_2.OooOO0o(OooOo0o.OooOOo, jsonContainer, "id");
        // Up and pointer-up both become on_touch_ended; down and pointer-down both become
        // on_touch_began.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        if (action != 5) {
                            if (action == 6) {
                                // Coordinates of the pointer that went up
                                int action2 = (motionEvent.getAction() & 65280) >> 8;
                                // Example: getAction() of 262 gives 262 & 255 = 6 and (262 &
                                // 65280) >> 8 = 1, so the second pointer's coordinates replace the
                                // first ones.
                                Oooo0o0.o000O00O_2.OooOO0o(((int) motionEvent.getX(action2)) + this.OooOO0, jsonContainer, "container_x");
                                Oooo0o0.o000O00O_2.OooOO0o(((int) motionEvent.getY(action2)) + this.OooOO0O, jsonContainer, "container_y");
                                Oooo0o0.o000O00O_2.OooOO0o((int) motionEvent.getX(action2), jsonContainer, "view_x");
                                Oooo0o0.o000O00O_2.OooOO0o((int) motionEvent.getY(action2), jsonContainer, "view_y");
                                // When the container flag is false, the controller's OooOOO takes
                                // this session's registry entry before the end message; a plain up
                                // does the same.
                                if (!OooOo0o.OooOoo) {
                                    controller.OooOOO = adviewregistry.OooO0o.get(this.OooOOoo);
                                }
                                new o00O0OO_2(OooOo0o.OooOOoo, jsonContainer, "AdContainer.on_touch_ended").OooO0O0();
                            }
                        } else {
                            // Coordinates of the pointer that went down
                            int action3 = (motionEvent.getAction() & 65280) >> 8;
                            Oooo0o0.o000O00O_2.OooOO0o(((int) motionEvent.getX(action3)) + this.OooOO0, jsonContainer, "container_x");
                            Oooo0o0.o000O00O_2.OooOO0o(((int) motionEvent.getY(action3)) + this.OooOO0O, jsonContainer, "container_y");
                            Oooo0o0.o000O00O_2.OooOO0o((int) motionEvent.getX(action3), jsonContainer, "view_x");
                            Oooo0o0.o000O00O_2.OooOO0o((int) motionEvent.getY(action3), jsonContainer, "view_y");
                            new o00O0OO_2(OooOo0o.OooOOoo, jsonContainer, "AdContainer.on_touch_began").OooO0O0();
                        }
                    } else {
                        new o00O0OO_2(OooOo0o.OooOOoo, jsonContainer, "AdContainer.on_touch_cancelled").OooO0O0();
                    }
                } else {
                    new o00O0OO_2(OooOo0o.OooOOoo, jsonContainer, "AdContainer.on_touch_moved").OooO0O0();
                }
            } else {
                if (!OooOo0o.OooOoo) {
                    controller.OooOOO = adviewregistry.OooO0o.get(this.OooOOoo);
                }
                new o00O0OO_2(OooOo0o.OooOOoo, jsonContainer, "AdContainer.on_touch_ended").OooO0O0();
            }
        } else {
            new o00O0OO_2(this.OooOo0o.OooOOoo, jsonContainer, "AdContainer.on_touch_began").OooO0O0();
        }
        // Returning true for a down event keeps the rest of that gesture coming to this view.
        return true;
    }

    // Maps an alignment value to a Gravity constant, horizontal or vertical
    public static int OooO00o(boolean horizontal, int value) {
        // Values follow Gravity: 0 gives CENTER_HORIZONTAL or CENTER_VERTICAL, 1 gives START or
        // TOP, 2 gives END or BOTTOM, and anything else gives CENTER for both axes.
        if (value == 0) {
            return horizontal ? 1 : 16;
        }
        if (value != 1) {
            if (value != 2) {
                return 17;
            }
            return horizontal ? 8388613 : 80;
        }
        return horizontal ? 8388611 : 48;
    }
}
