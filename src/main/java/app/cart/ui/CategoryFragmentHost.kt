package app.cart.ui

/**
 * The screen the cart's click listeners act on: CartFragment, whose items are the hot products
 * shown under an empty cart.
 */
typealias CategoryFragmentHost = CartFragment
