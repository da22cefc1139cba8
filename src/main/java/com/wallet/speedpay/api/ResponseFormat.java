/*
 * Marks methods with a format name that can be read at runtime; JSON and STRING are the provided
 * names.
 */
package com.wallet.speedpay.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ResponseFormat {
    String JSON = "json";
    String STRING = "string";

    String value() default "";
}
