/*
 * Checks in order whether the device looks rooted and stops at the first check that succeeds. The
 * first check looks at build tags and launches su, the second looks for su at fixed paths whose ls
 * -l listing shows an executable, and the third runs a which-su command. isRooted only reports the
 * result, while checkAndSaveRoot also stores true in preferences. Each check catches its
 * exceptions and answers false, so a failure reads as not rooted. Every check but the tag test
 * starts processes and waits for their output, so these calls block.
 */
package unnamed;

import android.os.Build;

import com.tool.retain.SPrefUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

/**
 * 校验是否root
 */

public class RootDetector {
    private static String TAG = "RootUtil";

    //检测su所用的shell命令
    public static enum RootCheckCommand {
        /**
         * which gets two arguments, su and ro.secure. checkSuBinary treats any output line at all
         * as a hit.
         */
        check_su_binary(new String[]{"/system/xbin/which", "su", "ro.secure"});
        public String command[];

        RootCheckCommand(String[] command) {
            this.command = command;
        }
    }

    /**
     * 检测方法一：是否为测试签名版本，以及能否执行su
     */
    private static boolean checkSuExec() {

        String str = Build.TAGS;//获取编译环境相关的信息
        // A build signed with test keys counts as rooted without starting su.
        if (str != null && str.contains("test-keys")) return true;

        Process process = null;
        DataOutputStream dataOutputStream = null;

        try {
            process = Runtime.getRuntime().exec("su");
            dataOutputStream = new DataOutputStream(process.getOutputStream());//以 OutputStream作为输出流，创建DataOutputStream对象
            // su is told to exit at once, and only its exit code matters.
            dataOutputStream.writeBytes("exit\n");
            dataOutputStream.flush();
            // Past the tag check this method returns true only when su exits with code 0; it
            // returns false when an exception is thrown.
            int value = process.waitFor();//等待进程结束
            switch (value) {
                case 0:
                    return true;

            }
            return false;
        } catch (Throwable localException) {

            return false;
        } finally {
            try {
                if (dataOutputStream != null)
                    dataOutputStream.close();
                process.destroy();//销毁执行
            } catch (Exception localException1) {
            }

        }

    }

    /**
     * 检测方法二：系统分区下的文件中是否有su
     *
     * @return
     */
    private static boolean checkSuPaths() {
        String stringPaths[] = new String[]{"/sbin/su", "/system/bin", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        try {
            for (int i = 0; i < stringPaths.length; i++) {
                //如果可以找到这些路径，并且是su文件，则说明被Root
                if (new File(stringPaths[i]).isFile() && isSuBinaryFile(stringPaths[i])) {
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 检测方法三：能否执行which su命令
     *
     * @return
     */
    private static boolean checkSuBinary() {
        ArrayList data = runCommand(RootCheckCommand.check_su_binary);
        boolean isDetect = false;
        // Any non-empty list counts as detected; null comes only when exec throws.
        if (data != null && !data.isEmpty()) isDetect = true;//如果成功检测就返回true
        return isDetect;
    }

    /**
     * 执行shell命令的通用方法
     *
     * @param
     * @return
     */
    private static ArrayList runCommand(RootCheckCommand command) {
        ArrayList results = new ArrayList();//建立一个arraylist类的对象

        Process process = null;
        try {
            // A failed exec gives null instead of an empty list, and checkSuBinary treats both as
            // not detected.
            process = Runtime.getRuntime().exec(command.command);
        } catch (Exception e) {
            return null;
        }
        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));

        try {
            String string;
            // Only standard output is read, one list entry per line, until the process closes the
            // stream.
            while ((string = bufferedReader.readLine()) != null) {
                results.add(string);//保存命令输出的每一行
            }
        } catch (Exception e) {

        } finally {
            try {
                bufferedWriter.close();
                bufferedReader.close();
            } catch (IOException e) {
            }
            process.destroy();
        }
        return results;
    }

    public static boolean isRooted() {
        // Later checks run only when the earlier ones find nothing.
        if (checkSuExec()) return true;
        if (checkSuPaths()) return true;
        if (checkSuBinary()) return true;
        return false;
    }

    /**
     * Needs a non-null sprefUtils as soon as any check succeeds.
     */
    public static boolean checkAndSaveRoot(SPrefUtil sprefUtils){
        if (checkSuExec()) {
            sprefUtils.setValue(PrefKeys.CHECK_ROOT_KEY, true);
            return true;}
        if (checkSuPaths()) {
            sprefUtils.setValue(PrefKeys.CHECK_ROOT_KEY, true);
            return true;}
        if (checkSuBinary()) {
            sprefUtils.setValue(PrefKeys.CHECK_ROOT_KEY, true);
            return true;}
        // Nothing is written on a negative result, so a true stored earlier stays.
        return false;
    }



    private static boolean isSuBinaryFile(String path) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("ls -l " + path);
            BufferedReader outReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String str = outReader.readLine();
            // In an ls -l line, index 0 is the file type and indexes 1 to 3 are the owner's rwx
            // bits. Index 3 is therefore the owner execute slot, so "-rwsr-xr-x" gives 's'
            // (setuid) and "-rwxr-xr-x" gives 'x'.
            if (str != null && str.length() >= 4) {
                char flag = str.charAt(3);
                if (flag == 's' || flag == 'x')
                    return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return false;
    }
}
