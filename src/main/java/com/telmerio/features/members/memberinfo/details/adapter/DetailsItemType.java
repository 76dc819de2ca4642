/*
 * An empty marker annotation that is kept only in source, so reflection cannot see it at run time.
 */
package com.telmerio.features.members.memberinfo.details.adapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DetailsItemType {
}
