/*
 * Binds the start screen's cardButtonClick as a two-argument function for story-card buttons. The
 * untyped invoke casts to Story and HypedButtonType. The typed invoke checks both for null and
 * passes them, with the fragment given to the constructor, to the static
 * FragStart.handleButtonClick.
 */
package com.teldarex.ui;

import com.teldarex.model.HypedButtonType;

import gmbh.wapp.specs.hyped.models.Story;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StartCardButtonFunction extends FunctionReferenceImpl implements Function2 {
    public StartCardButtonFunction(FragStart fragStart) {
        super(2, fragStart, FragStart.class, "cardButtonClick", "cardButtonClick(Lgmbh/wapp/specs/hyped/models/Story;Lcom/teldarex/model/HypedButtonType;)V", 0);
    }

    @Override
    public Object invoke(Object story, Object type) {
        return invoke((Story) story, (HypedButtonType) type);
    }

    public Unit invoke(Story story, HypedButtonType hypedButtonType) {
        Intrinsics.checkNotNullParameter(story, "p0");
        Intrinsics.checkNotNullParameter(hypedButtonType, "p1");
        // The receiver is the FragStart passed to the constructor, so all clicks go to that one
        // fragment.
        FragStart.handleButtonClick((FragStart) this.receiver, story, hypedButtonType);
        return Unit.INSTANCE;
    }
}
