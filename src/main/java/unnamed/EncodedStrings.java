/*
 * Holds two encoded constant strings as public static fields; the class has no methods, so callers
 * read the fields directly.
 */
package unnamed;

public class EncodedStrings {
    public static final String firstEncoded = "J2nJK/AQYw51E+gSC0R2zkHMa7QI/ZfXu9+3fL83s3VISI53ni6rPQsBgznPfJ0KesHZFdf//FBrvZkc50jEEpRepcLZFr3TEgWnAuPEOpDAUIcJVVaZnFG3O1ih++t5V7fkak6xga2ZYJXmJrhjkWoibWU+";
    public static final String secondEncoded = "L2rpTYHDBI7ZJhC01E1UoQxDUUa4tvcMwM1u5VdmZTD+h97SH7Rtv0ze6AvduQ+9fB3a2wgzxLUkyhvv7Z5WupJOO+TrEg6PXkFmyuqsSnUUXMo=";
}
