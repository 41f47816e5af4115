/*
 * A single-argument Kotlin function object that unboxes its Boolean argument, discards it and
 * returns Unit; INSTANCE is one shared instance.
 */
package app.invite.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanNoOp extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        ((Boolean)value).booleanValue();
        return Unit.INSTANCE;
    }

    public BooleanNoOp() {
        super(1);
    }

    public static final BooleanNoOp INSTANCE=new BooleanNoOp();
}
