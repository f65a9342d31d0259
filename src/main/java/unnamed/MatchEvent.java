/*
 * Plain mutable holder for a match's chat id, name, profile picture, user id and superlike flag,
 * with one getter and setter per field; the picture and user id accessors use underscore names.
 */
package unnamed;

public class MatchEvent {
   public String chatId;
   /**
    * Boxed Integer, so it may be null, and unboxing it to int then throws NullPointerException.
    */
   public Integer isSuperlikedMe;
   public String name;
   public String profilePic;
   public String userId;

   public String getChatId() {
      return this.chatId;
   }

   public Integer getIsSuperlikedMe() {
      return this.isSuperlikedMe;
   }

   public String getName() {
      return this.name;
   }

   public String getProfile_pic() {
      return this.profilePic;
   }

   public String getUser_id() {
      return this.userId;
   }

   public void setChatId(String chatId) {
      this.chatId = chatId;
   }

   public void setIsSuperlikedMe(Integer isSuperlikedMe) {
      this.isSuperlikedMe = isSuperlikedMe;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setProfile_pic(String profilePic) {
      this.profilePic = profilePic;
   }

   public void setUser_id(String userId) {
      this.userId = userId;
   }
}
