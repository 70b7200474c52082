// Stand-in for androidx.paging.LoadStateAdapter from androidx.paging:paging-runtime, which no
// registry here serves: a RecyclerView adapter that shows one row for a LoadState (by default
// while loading or after an error) and no row otherwise.
package androidx.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class LoadStateAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /** Setting it adds, removes or rebinds the row as needed. */
    var loadState: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
        set(value) {
            if (field == value) return
            val wasShown = displayLoadStateAsItem(field)
            val shown = displayLoadStateAsItem(value)
            field = value
            when {
                wasShown && !shown -> notifyItemRemoved(0)
                !wasShown && shown -> notifyItemInserted(0)
                shown -> notifyItemChanged(0)
            }
        }

    abstract fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH

    abstract fun onBindViewHolder(holder: VH, loadState: LoadState)

    /** Whether [loadState] gets a row. */
    open fun displayLoadStateAsItem(loadState: LoadState): Boolean =
        loadState is LoadState.Loading || loadState is LoadState.Error

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        onCreateViewHolder(parent, loadState)

    final override fun onBindViewHolder(holder: VH, position: Int) =
        onBindViewHolder(holder, loadState)

    final override fun getItemCount(): Int = if (displayLoadStateAsItem(loadState)) 1 else 0
}
