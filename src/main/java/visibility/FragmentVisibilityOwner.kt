package visibility

/**
 * A fragment that FragmentLauncher tells when it first becomes visible to the user.
 */
interface FragmentVisibilityOwner {
    fun onFragmentReady()
}
