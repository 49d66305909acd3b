package app.solmelor

import app.flow.SolmeLorFlowProvider

// Both variants keep only the repository.
class SolmeLorHolder(
    val repository: SolmeLorFlowProvider,
    variant: Int,
)

/** The name under which ObjectProvider hands the teams overview the same holder. */
typealias SolmeLorUseCase = SolmeLorHolder
