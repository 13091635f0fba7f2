package com.calnenix.android.ballsoul.api;

import java.util.ArrayList;

/**
 * 分页列表返回: data 之外还有 page, page_size, page_time, total_count
 */
public class RequestListResult<T> extends RequestResult<ArrayList<T>> {

    public int page;
    public int pageSize;
    public int pageTime;
    public int totalCount;
}
