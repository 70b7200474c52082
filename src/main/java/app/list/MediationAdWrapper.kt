/*
 * Packs several unrelated roles into one class, each chosen by the constructor that fills the two
 * untyped fields state and flow. The first constructor builds a counter-tagged value stream that
 * publish updates, exposed through ConflatedFlow, which strips the counter and null values. Load
 * failures go to d, which logs them and reports them to the MediationListener in state. The
 * session factory methods forward to one of two factories picked per call by a config flag, and
 * dispatchToJs sends a fixed message with the stored map. Each method casts the fields to the
 * types its own constructor stored, so calling it on an instance built another way throws
 * ClassCastException.
 */
package app.list

import ads.AdComponent
import ads.AdConfig
import ads.AdSessionFactory
import ads.ConfigFlag
import ads.ConfigFlags
import ads.JsMessageTarget
import ads.MediationAdapterHolder
import ads.MediationListener
import android.content.Context
import android.os.RemoteException
import android.view.View
import android.webkit.WebView
import app.transfer.MiscUtils
import base.ValuePair
import callback.ResultCallback
import com.google.android.gms.internal.ads.a2_2
import com.google.android.gms.internal.ads.zzbvj
import com.google.android.gms.internal.ads.zzbvk
import errors.LoadError
import stream.DataStream
import stream.MutableValueStream
import stream.StreamCollector
import stream.ValueStreams
import wrapper.WrappedObject

class MediationAdWrapper<T>: ResultCallback, a2_2, AdSessionFactory {
    val flow: Any?
    val state: Any?

    constructor(ad: Any?){
        // The counter starts at Int.MIN_VALUE, so the first publish stores MIN_VALUE+1; Int
        // addition wraps, so after 2^32 publishes it is back at MIN_VALUE.
        this.state = ValueStreams.create(ValuePair(Int.MIN_VALUE, ad))
        // flow reads the same stream as state, so its subscribers see published values without the
        // counter.
        this.flow = ConflatedFlow(this.state as DataStream)
    }
    constructor(flow: Map<*, *>?){
        // This fixed message name is what dispatchToJs sends, together with the map kept in flow.
        this.state = "sendMessageToNativeJs"
        this.flow = flow
    }
    constructor(msg: String?, flow: AdComponent?){
        this.state = msg
        this.flow = flow
    }
    constructor(flow: MediationAdapterHolder?, state: MediationListener?){
        this.state = state
        this.flow = flow
    }
    constructor(state: AdSessionFactory?, flow: AdSessionFactory?){
        this.state = state
        this.flow = flow
    }
    // Stores the value together with an incremented counter.
    fun publish(value: T){
        // Reads the current pair and writes a new one with the counter plus one; this works only
        // on instances made by the first constructor.
        val old = (this.state as MutableValueStream).value as ValuePair<*, *>
        (this.state as MutableValueStream).value = ValuePair((old.first as Number).toInt()+1, value)
    }
    override fun onFailure(throwable: Throwable?){

    }
    override fun d(error: LoadError) {
        // A RemoteException from any report call skips the remaining reports and is only logged.
        try{
            MiscUtils.logDebug((this.flow as MediationAdapterHolder).adapter.javaClass.canonicalName+"failed to load mediation ad: ErrorCode = "+error.code+
                    ". ErrorMessage = "+error.message+
                    ". ErrorDomain = "+error.domain)
            (this.state as MediationListener).reportError(error.toInternalError())
            (this.state as MediationListener).reportErrorMessage(error.code, error.message)
            (this.state as MediationListener).reportErrorCode(error.code)
        }catch(ex: RemoteException){
            MiscUtils.logError("", ex);
        }
    }
    // Picks the delegate according to a config flag.
    fun currentDelegate(): AdSessionFactory
    {
        // The flag is read on every call, so one instance can switch delegates between calls; true
        // selects the first constructor argument, false the second.
        val flag: ConfigFlag = ConfigFlags.usePrimarySessionFactory
        val fb = AdConfig.instance.flagReader.read(flag) as Boolean
          return if(fb) this.state as AdSessionFactory else this.flow as AdSessionFactory
    }
    override fun pauseAdSession(session: WrappedObject?) {
        this.currentDelegate().pauseAdSession(session)
    }

    override fun resumeAdSession(session: WrappedObject?) {
        this.currentDelegate().resumeAdSession(session)
    }

    override fun createHtmlSession(partner: String?, web: WebView?, contentUrl: String?, vendorKey: String?, params: String?, script: String?, configuration: zzbvk?, context: zzbvj?, loaderUri: String?): WrappedObject? {
        // contentUrl and vendorKey are not passed on: the delegate always receives an empty string
        // and the literal javascript in their place, as in the other session-creating methods.
        return this.currentDelegate().createHtmlSession(partner, web, "", "javascript", params, script, configuration, context, loaderUri);
    }

    override fun registerAdView(session: WrappedObject?, webView: View?) {
        this.currentDelegate().registerAdView(session, webView);
    }

    override fun createSession(partner: String?, web: WebView?, contentUrl: String?, vendorKey: String?, params: String?): WrappedObject? {
        return this.currentDelegate().createSession(partner, web, "", "javascript", params);
    }

    override fun createJavascriptSession(partner: String?, web: WebView?, contentUrl: String?, vendorKey: String?, params: String?, configuration: zzbvk?, context: zzbvj?, loaderUri: String?): WrappedObject? {
        return this.currentDelegate().createJavascriptSession(partner, web, "", "javascript", params, configuration, context, loaderUri)
    }

    override fun getVersion(context: Context?): String? {
        return this.currentDelegate().getVersion(context);
    }

    override fun createNativeSession(partner: String?, web: WebView?, contentUrl: String?, vendorKey: String?, params: String?, script: String?): WrappedObject? {
        return this.currentDelegate().createNativeSession(partner, web, "", "javascript", params, script)
    }

    override fun isEnabled(context: Context?): Boolean {
        return this.currentDelegate().isEnabled(context)
    }

    override fun removeAdView(session: WrappedObject?, webView: View?) {
        this.currentDelegate().removeAdView(session, webView)
    }

    /**
     * Requires the second constructor, where state holds the message name and flow holds the map.
     */
    override fun dispatchToJs(model: Any?) {
        (model as JsMessageTarget).sendMessage(this.state as String, this.flow as Map<*, *>)
    }
    class ConflatedFlow(val source: DataStream): DataStream {
        override suspend fun collect(collector: StreamCollector) {
            // Each collection wraps the downstream collector, so values are unpacked before they
            // reach it.
            val list = ConflatedFlowCollector(collector, this)
            this.source.collect(list)
        }
        // Drops the counter and forwards only non-null values.
        class ConflatedFlowCollector(val collector: StreamCollector, conflatedFlow: ConflatedFlow): StreamCollector {
            /**
             * A pair whose second value is null, such as the initial pair built from a null ad,
             * emits nothing.
             */
            override suspend fun emit(value: Any?) {
                (value as ValuePair<*, *>).second?.let { this.collector.emit(it) }
            }
        }
    }
}
