package com.lantevan.pgyersdk.u3007O;

/**
 * 定时上传待上传记录的结果：与新事件上传的处理相同，成功时去掉这些记录，失败时把它们存下
 */
public class u3007O8 extends u3007o0u3007o0 {
}
