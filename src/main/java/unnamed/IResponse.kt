package unnamed

/**
 * 请求结果回调（手表申办扫码用的名字）：onRespOk 成功，onRespErr 失败。
 */
interface IResponse<T> : RealNameCallback<T>
