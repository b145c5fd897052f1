package functions

/**
 * A one-argument action taking the clicked view (or another item): the click helpers accept any
 * such function, `(View) -> Unit`, `(ImageView) -> Unit` or a lambda, and call it with their view.
 */
typealias ClickFunction2 = (Nothing) -> Unit

