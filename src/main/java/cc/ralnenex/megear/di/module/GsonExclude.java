/*
 * Marks fields that NetworkModule's Gson exclusion strategy skips. It is kept at runtime so that
 * strategy can read it, and annotated fields are left out of both JSON reading and writing.
 */
package cc.ralnenex.megear.di.module;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface GsonExclude {
}
