package app.solmelor

import app.flow.SolmeLorFlowProvider

// Both variants keep only the repository.
class SolmeLorHolder(
    val repository: SolmeLorFlowProvider,
    variant: Int,
)
