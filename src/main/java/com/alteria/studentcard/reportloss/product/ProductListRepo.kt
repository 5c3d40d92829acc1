package com.alteria.studentcard.reportloss.product

import com.renvovo.component.FrameRepository
import javax.inject.Inject

/**
 * The card-face list gets its products from the container page; it loads nothing itself.
 */
class ProductListRepo @Inject constructor() : FrameRepository()
