/*
 * Success handler for the finish chain in DataService: it receives each built fit file and does
 * nothing with it, because the file path has already been stored on the History by then.
 */
package cc.ralnenex.megear.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;

final class FileConsumer extends Lambda implements Function1 {
    public static final FileConsumer INSTANCE = new FileConsumer();

    FileConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        File p11 = (File) p1;
        this.ignoreFile(p11);
        return Unit.INSTANCE;
    }

    public final void ignoreFile(File it) {
    }
}
