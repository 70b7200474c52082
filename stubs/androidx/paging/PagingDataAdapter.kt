/*
 * Stand-in for androidx.paging.PagingDataAdapter (paging-runtime), which no registry serves: a
 * RecyclerView adapter that shows the pages of a PagingData, built on paging-common's
 * PagingDataPresenter. Every page event redraws the list (no item animations).
 */
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    @Suppress("UNUSED_PARAMETER") diffCallback: DiffUtil.ItemCallback<T>,
    mainDispatcher: CoroutineContext = Dispatchers.Main,
) : RecyclerView.Adapter<VH>() {

    private val presenter = object : PagingDataPresenter<T>(mainDispatcher) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = notifyDataSetChanged()
    }

    /** Shows [pagingData]; suspends until the next submitData replaces it. */
    suspend fun submitData(pagingData: PagingData<T>) = presenter.collectFrom(pagingData)

    /** The item at [position], letting the pager load around it. */
    protected fun getItem(position: Int): T? = presenter[position]

    /** The item at [index], without triggering loads. */
    fun peek(index: Int): T? = presenter.peek(index)

    override fun getItemCount(): Int = presenter.size

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.addLoadStateListener(listener)
}
