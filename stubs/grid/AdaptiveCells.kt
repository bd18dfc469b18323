// Stand-in for androidx.compose.foundation.lazy.grid.GridCells.Adaptive under a made-up name (Kotlin, as the real
// constructor takes a Dp): as many columns as fit, each at least minSize dp wide; the real Adaptive cells compute them.
package grid

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

class AdaptiveCells(minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp)
