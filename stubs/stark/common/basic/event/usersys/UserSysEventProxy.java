// Stand-in for the maker's user-system proxy (stark.common.basic.event.usersys): this app has no
// user system, so it is reported as unsupported, with the default template.
package stark.common.basic.event.usersys;

public final class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    private UserSysEventProxy() {
    }

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public boolean supportUserSys() {
        return false;
    }

    /** Ordinal of the user-centre template in use (the first one). */
    public int getUsuTemplateType() {
        return 0;
    }
}
