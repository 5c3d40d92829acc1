/*
 * Response entity that adds one role string, with plain accessors, to the fields of
 * NoBase64BaseResponseEntity.
 */
package unnamed;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

/**
 * 应急接口的响应：role 为 "master" 或 "slave"，表示应使用的服务地址
 */
public class ServerRoleResponse extends NoBase64BaseResponseEntity {
    private String role;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
