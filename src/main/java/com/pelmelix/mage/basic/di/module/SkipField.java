/*
 * Marks fields NetworkModule's Gson skips when reading and writing JSON; RUNTIME retention lets
 * getAnnotation find it.
 */
package com.pelmelix.mage.basic.di.module;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SkipField {}
