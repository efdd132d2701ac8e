/*
 * Supplies a ConfigSource with fixed connection settings: the server URL and public key are chosen
 * from the EnvConfig singleton each time they are read, while JSON mode and debug are both
 * switched off.
 */
package agent.api;

import app.common.EnvConfig;

import app.config.ConfigSource;

public final class ApiConfig extends ConfigSource {
    public final String scheme = "https";
    /**
     * Both key strings are held side by side so that getPublicKey can switch between them on each
     * call; only the env type decides which one is returned.
     */
    public final String publicKeyFirst = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2Q4pSTxYlOZNu+Xm/TX3V4bJ0ftHCfeDfiAtpCfOX/THCbwXR4gBT7VPpRb4nO7H4Zv1t97UkS85XaDrgvy0lB6lDlTC1YAjlDwOs36JQ+CTRG5OLq4VxBEcxxBQgZvG4SZfUwZ5kYbw92D7VontXybjALzY/QQ6bfdUpTRkM8ud6FBJ9f0WMCujtjtDpPTTLT7B26GUU5Or7y6D36gaXZAHwiY0iuU7a7L6KkpTa7zy28CyGPThlCTCrm1p1rks+vldferGQYLJ1cX8tdhMUHTPZyLA0hgxbarga3RrF0YSVjSvfvcLrvJfmRNPRHRyfEFSoiUSjBqY2Lt7fQoBdQIDAQAB";
    public final String publicKeySecond = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtutl659kZAcpn7sS1Jb9bEk8w8xth3UHf/6gmz4BAzwjm2V8L9dQ9TGDuR7vUSreiCtMsLI3NzSayp5mhWnOrWyYrduJBbAa4ZkeV5VkP+gXx+mcEjfvLTYqPiaqGScO2Br+7QN4u4jdWre6pbm4r9B8KiSCK6i/pliDZ7/qakm2aHD4AH5opwnLtc24E+giAsMXwGCvizkkudTKiNF0CSLizPaQ8VlRVPNU5+FU+8MzTiTnKV7uy1eZ2qU8wmhdUvFb1ol5DqrtyCVde1ksIcl1uVK08T9EVjr5juF2uu/Z5vqiKA1e7JvLojt6HaHXchRmecVT4/rQ4I/0RHYOnQIDAQAB";

    @Override
    public String getServerUrl() {
        // The "api/" suffix is appended directly, so the URL from EnvConfig must already end with
        // a slash for the path to join correctly.
        return EnvConfig.INSTANCE.getApiUrl() + "api/";
    }

    /** Picks the RSA public key matching the current environment. */
    @Override
    public String getPublicKey() {
        // Any env type other than 0 selects the second key, not just one particular value.
        return EnvConfig.INSTANCE.getEnvType() == 0 ? this.publicKeyFirst : this.publicKeySecond;
    }

    @Override
    public boolean isXJsonMode() {
        return false;
    }

    @Override
    public boolean isDebug() {
        return false;
    }
}
