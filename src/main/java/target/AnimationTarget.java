package target;

/**
 * The object whose properties AnimatorBuilder's keyframe animators drive (its NumericProperty
 * values are set on it). No member of its own is called.
 */
public abstract class AnimationTarget {
}
