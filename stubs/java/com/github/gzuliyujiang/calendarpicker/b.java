// Stand-in for AndroidPicker's calendar picker (gzuliyujiang, not served by any registry): the
// range-picked listener under the minified name the app uses; a(start, end).
package com.github.gzuliyujiang.calendarpicker;

import java.util.Date;

public interface b {
    void a(Date startDate, Date endDate);
}
