package player

/** Whether the web player shows its own static content; the full-screen video page turns it off. */
object PlayerState {
    @JvmField
    var isShowStaticContent: Boolean = true
}
