/*
 * Base picker result callback that ignores cancellation, so subclasses implement only the result
 * handler.
 */
package com.ht.pictureselector.callback;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * 选图回调的简化类
 *
*/
public abstract class SimpleResultCallback implements OnResultCallbackListener<LocalMedia> {

    @Override
    public void onCancel() {

    }

}
