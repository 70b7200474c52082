/*
 * Binds the start screen's cardButtonClick as a two-argument function taking a story and a button
 * type. After null checks on both arguments, it forwards them with the bound fragment to the
 * static FragStart.handleButtonClick. Its behaviour is identical to StartCardButtonFunction.
 */
package com.teldarex.ui;

import com.teldarex.model.HypedButtonType;

import gmbh.wapp.specs.hyped.models.Story;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class StartCardButtonDuplicateFunction extends FunctionReferenceImpl implements Function2 {
    public StartCardButtonDuplicateFunction(FragStart fragStart) {
        super(2, fragStart, FragStart.class, "cardButtonClick", "cardButtonClick(Lgmbh/wapp/specs/hyped/models/Story;Lcom/teldarex/model/HypedButtonType;)V", 0);
    }

    @Override
    public Object invoke(Object story, Object type) {
        return invoke((Story) story, (HypedButtonType) type);
    }

    public Unit invoke(Story p1, HypedButtonType p2) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        Intrinsics.checkNotNullParameter(p2, "p1");
        // Because the parameter checks run first, handleButtonClick never receives a null story or
        // button type from here.
        FragStart.handleButtonClick((FragStart) this.receiver, p1, p2);
        return Unit.INSTANCE;
    }
}
