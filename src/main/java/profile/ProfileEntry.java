/*
 * Plain record of one profile entry. Its identity fields are final, while position, flags and
 * indices can be updated after construction.
 */
package profile;

import androidx.annotation.NonNull;

import java.util.TreeMap;

@SuppressWarnings("unused")
public final class ProfileEntry {
    public long position;
    public int flags;

    @NonNull
    public final String path;
    @NonNull
    public final String name;
    @NonNull
    public final TreeMap<Integer, Integer> lookup;

    public final long size;
    public final int level;
    public final int mode;
    @NonNull
    public int[] indices;

    /**
     * Parameters land in fields with other names: lastSectionIndex goes to flags, profile to
     * level, byteBufferMode to mode, relativePath to path and key to lookup. position starts at 0,
     * and the indices array and the TreeMap are kept by reference.
     */
    public ProfileEntry(@NonNull final String name,
                        @NonNull final String relativePath,
                        final long size,
                        final int lastSectionIndex,
                        final int profile,
                        final int byteBufferMode,
                        @NonNull final int[] profileIndices,
                        @NonNull final TreeMap<Integer, Integer> key) {
        this.name = name;
        this.path = relativePath;
        this.size = size;
        this.position = 0;
        this.flags = lastSectionIndex;
        this.level = profile;
        this.mode = byteBufferMode;
        this.indices = profileIndices;
        this.lookup = key;
    }
}
