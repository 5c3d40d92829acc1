package unnamed;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

/**
 * 只有公共响应头的响应（如服务可用性检测）
 */
public class EmptyResponse extends NoBase64BaseResponseEntity {
}
