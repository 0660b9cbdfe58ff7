/*
 * Stand-in for the sign-in (SSO) app's bound service, action com.telravio.sso.auth with category
 * com.telravio.sso.auth.type.activedirectory (the sign-in app is not rebuilt). It holds a small
 * user directory and the account signed in (signIn stands for the app's own sign-in screen),
 * and a folder with one subfolder per calling package, and answers the provider interface from
 * them. Responses are built from their wire form, as the other app sends them. Result codes:
 * 0 success, 1 failure, 2 not signed in, 14 file not found.
 */
package com.telravio.sso;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.telravio.android.sso.aidl.AuthUserInformation;
import com.telravio.android.sso.aidl.EnterpriseSecurityProviderStub;
import com.telravio.android.sso.aidl.FileReadResponse;
import com.telravio.android.sso.aidl.SecurityTokenDetailsResponse;
import com.telravio.android.sso.aidl.SecurityTokenResponse;
import com.telravio.android.sso.aidl.ServiceResponseBase;
import com.telravio.android.sso.aidl.UserLookupResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class SsoAuthService extends Service {

    /** The directory: account, then attribute name to value. */
    private static final Map<String, Map<String, String>> DIRECTORY = new HashMap<String, Map<String, String>>();

    /** UserLookupResult's string attributes in wire order; the nine extra attributes follow. */
    private static final String[] FIELDS = {"displayName", "description", "email", "mobileNumbers",
            "officeNumbers", "homeNumbers", "uuid", "canonicalName", "enabled", "locked", "path"};

    static {
        account("jdoe", "Jane Doe", "jdoe@corp.example", "0b6f2a4e-1d1c-4c39-9f5e-3f1c7e2a9d10");
        account("rroe", "Richard Roe", "rroe@corp.example", "5d0e8c71-7a43-4f5b-b2d6-8e4a1c9f0b22");
    }

    private static void account(String name, String displayName, String upn, String uuid) {
        Map<String, String> entry = new HashMap<String, String>();
        entry.put("displayName", displayName);
        entry.put("email", upn);
        entry.put("UserPrincipalName", upn);
        entry.put("uuid", uuid);
        entry.put("canonicalName", "corp.example/Users/" + displayName);
        entry.put("enabled", "true");
        entry.put("locked", "false");
        entry.put("path", "CN=" + displayName + ",CN=Users,DC=corp,DC=example");
        DIRECTORY.put(name, entry);
    }

    private String account;
    private long signedInAt;

    /** The sign-in app's own screen: signs the account in, or out with null. */
    public void signIn(String account) {
        this.account = DIRECTORY.containsKey(account) ? account : null;
        signedInAt = System.currentTimeMillis();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return provider;
    }

    private final EnterpriseSecurityProviderStub provider = new EnterpriseSecurityProviderStub() {
        @Override
        public void refreshSession() {
            if (account != null) {
                signedInAt = System.currentTimeMillis();
            }
        }

        @Override
        public void clearSession() {
            signIn(null);
        }

        @Override
        public AuthUserInformation getAuthUserInformation() {
            return answer(AuthUserInformation.CREATOR, account == null ? 2 : 0, account == null ? "Not signed in" : null, p -> {
                p.writeString(account);
                p.writeLong(signedInAt);
            });
        }

        @Override
        public UserLookupResult lookupUsers(String[] additionalAttributes) {
            if (account == null) {
                return answer(UserLookupResult.CREATOR, 2, "Not signed in", p -> {
                    for (int i = 0; i < FIELDS.length + 9; i++) {
                        p.writeString(null);
                    }
                    p.writeStringArray(null);
                    p.writeStringArray(null);
                });
            }
            Map<String, String> entry = DIRECTORY.get(account);
            return answer(UserLookupResult.CREATOR, 0, null, p -> {
                for (int i = 0; i < FIELDS.length + 9; i++) {
                    p.writeString(i < FIELDS.length ? entry.get(FIELDS[i]) : null);
                }
                p.writeStringArray(new String[] {"Domain Users"});
                p.writeStringArray(additionalAttributes);
                for (int i = 0; additionalAttributes != null && i < additionalAttributes.length; i++) {
                    String value = entry.get(additionalAttributes[i]);
                    p.writeStringArray(value == null ? new String[0] : new String[] {value});
                }
            });
        }

        /** The container never asks for tokens or other services: no answer. */
        @Override
        public SecurityTokenResponse getSecurityToken(String resourceUrl, boolean ensureRefreshed) {
            return null;
        }

        @Override
        public SecurityTokenDetailsResponse getSecurityTokenDetails(String resourceUrl, boolean ensureRefreshed) {
            return null;
        }

        @Override
        public ServiceResponseBase invokeService(String serviceName, String params) {
            return null;
        }

        @Override
        public ServiceResponseBase sendServiceRequest(String serviceUrl, String serviceName, byte[] data, int type) {
            return null;
        }

        @Override
        public FileReadResponse readFile(String path, String packageName) {
            File file = file(path, packageName);
            byte[] content;
            int code = 0;
            String message = null;
            try {
                content = Files.readAllBytes(file.toPath());
            } catch (IOException e) {
                code = file.exists() ? 1 : 14;
                message = e.getMessage();
                content = new byte[0];
            }
            byte[] bytes = content;
            return answer(FileReadResponse.CREATOR, code, message, p -> {
                p.writeInt(bytes.length);
                p.writeByteArray(bytes);
            });
        }

        @Override
        public ServiceResponseBase writeFile(String path, String packageName, byte[] content, int mode) {
            File file = file(path, packageName);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file, (mode & Context.MODE_APPEND) != 0)) {
                out.write(content);
                return answer(ServiceResponseBase.CREATOR, 0, null, p -> { });
            } catch (IOException e) {
                return answer(ServiceResponseBase.CREATOR, 1, e.getMessage(), p -> { });
            }
        }
    };

    private File file(String path, String packageName) {
        return new File(new File(getDir("sso_files", Context.MODE_PRIVATE), packageName), path);
    }

    private static <T> T answer(Parcelable.Creator<T> creator, int code, String message, Consumer<Parcel> body) {
        Parcel p = Parcel.obtain();
        try {
            p.writeInt(code);
            p.writeString(message);
            body.accept(p);
            p.setDataPosition(0);
            return creator.createFromParcel(p);
        } finally {
            p.recycle();
        }
    }
}
