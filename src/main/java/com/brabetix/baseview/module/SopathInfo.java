/*
 * Holds three strings, id, file_path and file_name, each with a plain getter and setter.
 */
package com.brabetix.baseview.module;

public class SopathInfo {
    private String id;
    private String file_path;
    private String file_name;

    public String getFile_name() {
        return file_name;
    }

    public String getFile_path() {
        return file_path;
    }

    public String getId() {
        return id;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Prints only id and file_path; file_name is not in the output, so it will not appear in any
     * log built from this method.
     */
    @Override
    public String toString() {
        return "SopathInfo{" +
                "id='" + id + '\'' +
                ", file_path='" + file_path + '\'' +
                '}';
    }
}
