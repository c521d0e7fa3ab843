/*
 * A shared Kotlin function of one argument that accepts a File: invoke casts its argument to File,
 * passes it to consumeFile and returns Unit.
 */
package cc.ralnenex.megear.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;

final class FileConsumerAction extends Lambda implements Function1 {
    public static final FileConsumerAction INSTANCE;

    @Override
    public Object invoke(Object value) {
        // If the argument is not a File, this cast throws ClassCastException.
        this.consumeFile((File)value);
        return Unit.INSTANCE;
    }

    public final void consumeFile(File it) {
    }

    static {
        INSTANCE = new FileConsumerAction();
    }

    FileConsumerAction() {
        super(1);
    }
}
