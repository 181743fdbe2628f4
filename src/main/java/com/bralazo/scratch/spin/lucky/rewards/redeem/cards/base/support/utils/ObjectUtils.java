/*
 * Null, zero and emptiness checks built on one another, plus a coin-flip helper.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils;

import java.util.Collection;

public class ObjectUtils {

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return !isNull(object);
    }

    public static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Trims first, so whitespace-only text such as "  " counts as empty, along with null and "".
     */
    public static boolean isStringEmpty(String text) {
        if (isNull(text)) {
            return true;
        }
        if (isZero(text.trim().length())) {
            return true;
        }
        return false;
    }

    public static boolean randomBoolean() {
        return Math.random() > .5;
    }

    /**
     * The null check short-circuits, so size() is never called on a null collection.
     */
    public static boolean isCollectionEmpty(Collection items) {
        return isNull(items) || isZero(items.size());
    }
}
