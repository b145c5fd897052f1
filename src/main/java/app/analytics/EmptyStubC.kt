package app.analytics

/**
 * Declares an empty class with no members, state or behavior.
 */
class EmptyStubC
