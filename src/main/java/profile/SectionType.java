package profile;

/**
 * The kind of a section of a baseline profile file.
 */
public enum SectionType {
    DEX_FILES,
    EXTRA_DESCRIPTORS,
    CLASSES,
    METHODS,
    AGGREGATION_COUNT
}
