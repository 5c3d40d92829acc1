package com.renvovo.component

import javax.inject.Inject

/**
 * 数据仓库基类：FrameViewModel 的数据来源。没有数据访问的页面直接使用它。
 */
open class FrameRepository @Inject constructor()
