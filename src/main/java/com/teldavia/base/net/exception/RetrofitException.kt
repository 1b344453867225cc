package com.teldavia.base.net.exception

import com.teldavia.lib.net.BaseCommonResponse

/**
 * Thrown for a server envelope whose code is not success; carries the envelope (code, msg).
 */
class RetrofitException(var commonResponse: BaseCommonResponse?) : Exception(commonResponse?.msg)
