/*
 * A suspend function object that forwards its stored repository and tab index to F_2.g.
 */
package app.teams2

import I.F_2
import I.e_2

class TeamsTabLoader(private val repository: e_2, private val tabIndex: Int) : suspend (Td.y_2) -> Unit {
    override suspend operator fun invoke(scope: Td.y_2) {
        F_2.g(this.repository, this.tabIndex)
    }
}
