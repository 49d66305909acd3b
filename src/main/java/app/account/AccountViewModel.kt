package app.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.ProfileLoader
import kotlinx.coroutines.launch

/**
 * The user's account behind the profile screen: it refreshes the stored session's tokens when it
 * starts; a refused refresh ends the session (ProfileResultHandler clears the tokens).
 */
class AccountViewModel(private val profileLoader: ProfileLoader) : ViewModel() {
    init {
        viewModelScope.launch { profileLoader.refresh() }
    }
}
