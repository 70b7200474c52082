// Stand-in for androidx.paging.PagingDataAdapter from androidx.paging:paging-runtime, which no
// registry here serves. Built on paging-common's PagingDataPresenter: the presenter collects the
// PagingData and reports each page change; this adapter turns those reports into RecyclerView
// notifications (DiffUtil for a whole new list, range notifications for pages added or dropped).
package androidx.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main, null) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            when (event) {
                is PagingDataEvent.Refresh -> dispatchRefresh(event.previousList, event.newList)
                // Prepend and DropPrepend change the run of entries before the first kept item;
                // the entries next to the kept items are at the end of that run.
                is PagingDataEvent.Prepend -> dispatchHead(
                    event.oldPlaceholdersBefore,
                    event.newPlaceholdersBefore + event.inserted.size
                )
                is PagingDataEvent.DropPrepend -> dispatchHead(
                    event.oldPlaceholdersBefore + event.dropCount,
                    event.newPlaceholdersBefore
                )
                // Append and DropAppend change the run of entries after the last kept item,
                // starting at startIndex.
                is PagingDataEvent.Append -> dispatchTail(
                    event.startIndex,
                    event.oldPlaceholdersAfter,
                    event.inserted.size + event.newPlaceholdersAfter
                )
                is PagingDataEvent.DropAppend -> dispatchTail(
                    event.startIndex,
                    event.dropCount + event.oldPlaceholdersAfter,
                    event.newPlaceholdersAfter
                )
            }
        }
    }

    private var lifecycleJob: Job? = null

    /** Load states of the list; the first value arrives once data has been submitted. */
    val loadStateFlow: Flow<CombinedLoadStates> = presenter.loadStateFlow.filterNotNull()

    /** Shows [pagingData], replacing what was shown before; suspends while it is collected. */
    suspend fun submitData(pagingData: PagingData<T>) {
        presenter.collectFrom(pagingData)
    }

    /** Shows [pagingData] while [lifecycle] is not destroyed; a later call replaces it. */
    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        lifecycleJob?.cancel()
        lifecycleJob = lifecycle.coroutineScope.launch { presenter.collectFrom(pagingData) }
    }

    fun retry() = presenter.retry()

    fun refresh() = presenter.refresh()

    /** The item at [position], or null for a placeholder; tells the pager which item was read. */
    protected fun getItem(position: Int): T? = presenter[position]

    /** The item at [position] without telling the pager it was read. */
    fun peek(position: Int): T? = presenter.peek(position)

    fun snapshot(): ItemSnapshotList<T> = presenter.snapshot()

    override fun getItemCount(): Int = presenter.size

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) =
        presenter.addLoadStateListener(listener)

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) =
        presenter.removeLoadStateListener(listener)

    fun withLoadStateFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { footer.loadState = it.append }
        return ConcatAdapter(this, footer)
    }

    private fun dispatchRefresh(old: PlaceholderPaddedList<T>, new: PlaceholderPaddedList<T>) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size

            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val a = itemOf(old, oldPosition)
                val b = itemOf(new, newPosition)
                return if (a == null || b == null) a == b else diffCallback.areItemsTheSame(a, b)
            }

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val a = itemOf(old, oldPosition)
                val b = itemOf(new, newPosition)
                return if (a == null || b == null) a == b else diffCallback.areContentsTheSame(a, b)
            }

            override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
                val a = itemOf(old, oldPosition) ?: return null
                val b = itemOf(new, newPosition) ?: return null
                return diffCallback.getChangePayload(a, b)
            }
        }, false).dispatchUpdatesTo(this)
    }

    // Position in the padded list -> item, or null for a placeholder.
    private fun itemOf(list: PlaceholderPaddedList<T>, position: Int): T? {
        val index = position - list.placeholdersBefore
        return if (index in 0 until list.dataCount) list.getItem(index) else null
    }

    // The first oldCount entries became newCount entries; the last of them stay next to the kept
    // items, so the count difference is added or removed at the front.
    private fun dispatchHead(oldCount: Int, newCount: Int) {
        if (newCount > oldCount) notifyItemRangeInserted(0, newCount - oldCount)
        if (newCount < oldCount) notifyItemRangeRemoved(0, oldCount - newCount)
        if (newCount > 0) notifyItemRangeChanged(0, newCount)
    }

    // The oldCount entries from start became newCount entries; the first of them stay next to the
    // kept items, so the count difference is added or removed at the end.
    private fun dispatchTail(start: Int, oldCount: Int, newCount: Int) {
        val common = minOf(oldCount, newCount)
        if (common > 0) notifyItemRangeChanged(start, common)
        if (newCount > oldCount) notifyItemRangeInserted(start + common, newCount - oldCount)
        if (newCount < oldCount) notifyItemRangeRemoved(start + common, oldCount - newCount)
    }
}
