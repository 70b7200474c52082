/*
 * Function reference to a profile fragment's story creation. When invoked, it navigates from that
 * fragment to the bsNewStory destination and returns Unit.
 */
package app.ui.callbacks;

import com.teldarex.R;
import com.teldarex.ui.FragProfile;

import com.kroegerama.kaiteki.architecture.NavUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CreateStoryAction extends FunctionReferenceImpl implements Function0 {
    public CreateStoryAction(FragProfile fragProfile) {
        // The fragment passed as receiver here is the one invoke reads back from the receiver
        // field.
        super(0, fragProfile, FragProfile.class, "createStory", "createStory()V", 0);
    }

    @Override
    public Object invoke() {
        FragProfile fragProfile = (FragProfile) this.receiver;
        NavUtilsKt.navigate(fragProfile, R.id.bsNewStory, null, null, null);
        return Unit.INSTANCE;
    }
}
