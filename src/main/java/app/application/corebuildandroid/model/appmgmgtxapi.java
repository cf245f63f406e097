package app.application.corebuildandroid.model;

/**
 * One logged server (xapi) call, shown in App Management.
 */
public class appmgmgtxapi {
    private String requesttime;
    private String elapsedtime;
    private String action;
    private String requestparams;
    private String result;

    public appmgmgtxapi(String requesttime, String elapsedtime, String action, String requestparams, String result) {
        this.requesttime = requesttime;
        this.elapsedtime = elapsedtime;
        this.action = action;
        this.requestparams = requestparams;
        this.result = result;
    }

    public String getRequesttime() {
        return requesttime;
    }

    public String getElapsedtime() {
        return elapsedtime;
    }

    public String getAction() {
        return action;
    }

    public String getRequestparams() {
        return requestparams;
    }

    public String getResult() {
        return result;
    }
}
