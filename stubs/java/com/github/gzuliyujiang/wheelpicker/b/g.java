// Stand-in for AndroidPicker (gzuliyujiang, not served by any registry): the option-picked
// listener under the minified name the app uses; a(position, item).
package com.github.gzuliyujiang.wheelpicker.b;

public interface g {
    void a(int position, Object item);
}
