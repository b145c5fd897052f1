/*
 * Pairs a SectionType with its bytes and a compressed flag; the array is kept by reference, so its
 * contents can still change.
 */
package profile;

import androidx.annotation.NonNull;

/**
 * 配置檔區段資料
 */
public final class ProfileSection {

    public final SectionType entry;
    public final byte[] data;
    public final boolean compressed;

    public ProfileSection(@NonNull SectionType entry, @NonNull byte[] data, boolean compressed) {
        this.entry = entry;
        this.data = data;
        this.compressed = compressed;
    }
}
