package app.application.corebuildandroid.model;

/**
 * A phone contact, or a section header row of the contact picker.
 */
public class ContactModel {
    private String userName;
    private boolean isHeader;
    private String userPic;
    private String userPhone;
    private boolean selected;
    private String email = "";

    public ContactModel() {
    }

    // sectionPosition/listPosition are passed by the caller but nothing reads them back.
    public ContactModel(String userName, boolean isHeader, int sectionPosition, int listPosition, String userPic, String userPhone, boolean selected, String email) {
        this.userName = userName;
        this.isHeader = isHeader;
        this.userPic = userPic;
        this.userPhone = userPhone;
        this.selected = selected;
        this.email = email;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
