package gal.xunta.parciu.ui.commons

/**
 * Callbacks that let screens ask their host to set the toolbar title, toggle the menu, back icon
 * and loading, or open authentication.
 */
interface GlobalCommunicateListener {
    fun onSetToolbarTitle(title: String?)
    fun onShowMenu(show: Boolean)
    fun onShowBackIcon(show: Boolean)
    fun onShowLoad(show: Boolean)
    fun goToAuthActivity()
}
