// Stand-in for the social login API's Alexa link state (Tuya SDK, not served).
package com.tuya.smart.sociallogin_api.bean;

public class AlexaBindResultBean {
    public static class AmazonAccountLinkDTO {
        private final String skillName;

        public AmazonAccountLinkDTO(String skillName) { this.skillName = skillName; }

        public String getSkillName() { return skillName; }
    }

    private final boolean binding;
    private final boolean appAccountLink;
    private final AmazonAccountLinkDTO amazonAccountLinkDTO;

    public AlexaBindResultBean(boolean binding, boolean appAccountLink, AmazonAccountLinkDTO dto) {
        this.binding = binding;
        this.appAccountLink = appAccountLink;
        this.amazonAccountLinkDTO = dto;
    }

    public boolean isBinding() { return binding; }
    public boolean isAppAccountLink() { return appAccountLink; }
    public AmazonAccountLinkDTO getAmazonAccountLinkDTO() { return amazonAccountLinkDTO; }
}
