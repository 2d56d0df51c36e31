package navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import lanvetra.prank.funnyprank.sound.R

/** Directions of the settings screen. Premium has no destination in the graph, so no row uses this. */
class SettingDirections private constructor() {
    companion object {
        fun actionToPremium(): NavDirections = ActionOnlyNavDirections(R.id.action_to_premium)
    }
}
