/*
 * Returns content with its first match of search given an absolute pixel size and a colour, or
 * returns content unchanged when it is empty.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

public class TextHighlighter {

    public static CharSequence highlight(String content, String search, float sizePixel, int color, int spanFlags,boolean isReverse) {

        if(content.length() > 0) {
            int fontSize = (int) sizePixel;
            int index;
            if(!isReverse){
                // Searching from index 1 skips a match at the very start, while the reverse flag
                // searches from 0: for "5 coins for 5" with "5", the normal search marks position
                // 12 and the reverse search marks 0.
                index = content.indexOf(search,1);
            }else{
                index = content.indexOf(search);
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(content);
            if(index != -1) {
                ssb.setSpan(new AbsoluteSizeSpan(fontSize), index, index + search.length(), spanFlags);// 设置字体大小
                ssb.setSpan(new ForegroundColorSpan(color), index, index + search.length(), spanFlags);// 设置字体颜色
            }

            return ssb;
        }

        return content;
    }

}
