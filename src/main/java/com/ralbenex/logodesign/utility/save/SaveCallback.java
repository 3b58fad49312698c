package com.ralbenex.logodesign.utility.save;

import java.io.IOException;

/**
 * Title:保存统一接口<br>
 * Description:保存<br>
 */
public interface SaveCallback<T, E> {
    /**
     * 获取要保存的数据
     */
    T getSaveData();
    /**
     * 失败
     */
    void saveError(Throwable throwable);

    /**
     * 成功
     */
    void saveSuccess(E path);

    /**
     * 进度更新
     * 1,2,3,4,5,6======100
     */
    void onProgress(int countNow);

    /**
     * 执行保存
     */
    E saveProcess(T t) throws IOException;
}
