/*
 * Backs a menu's opt-in and opt-out commands for the selected device entities and decides which of
 * the related menu items are shown. optIn and optOut turn the current selection into OIDs and send
 * them to a lazily fetched ISupportAssist service. On success they register this object for the
 * returned job's completion under an operation key and show a job popup. onMessage later receives
 * that message and uses the key to pick a success or warning alert before refreshing. The isShow
 * methods each check every selected entity's vendor, sysObjectID and status attributes.
 */
package com.obviro.netview.app.dell;

import com.obviro.netview.app.core.menu.BaseMenuActionImpl;
import com.obviro.netview.common.function.EntityFunctions;
import com.obviro.netview.common.msg.MessageFactory;
import com.obviro.netview.messaging.payload.PayloadAction;
import com.obviro.netview.service.ServiceFactory;
import com.obviro.nva.portal.log.Log;
import com.obviro.nva.portal.log.Logger;
import com.obviro.nvcore.function.Functions;
import com.obviro.nvcore.msg.IMessages;
import com.obviro.nvsi.supportassist.ISupportAssist;
import com.obviro.nvsi.supportassist.SupportAssistStatus;
import com.obviro.nvsi.transport.ReturnParams;
import com.obviro.transport.beans.BeanAttribute;
import com.obviro.transport.beans.BeanEntity;
import com.obviro.transport.messaging.IMessageListener;
import com.obviro.transport.messaging.Message;
import com.obviro.transport.messaging.Topic;

import java.io.Serializable;
import java.util.List;

import javax.faces.event.ActionEvent;

import org.apache.commons.lang.StringUtils;

/**
 * The action class to perform SupportAssist operations.
 */
public class SupportAssistActionImpl extends BaseMenuActionImpl implements Serializable, IMessageListener<Topic> {
    private static Log LOG = Logger.getLogger(SupportAssistActionImpl.class);

    public static final String FACTORY_ID = "SupportAssistMenuAction";

    private static final String MSGCAT = "action.supportassist";

    /**
     * Message texts are looked up by the MSGCAT category plus a key such as "optIn" or
     * "optInFailed"; the same "optIn" text labels both the popup and the success alert.
     */
    private IMessages msg = MessageFactory.loadByType("dellbr_saconfig");

    private ISupportAssist service;
    
    /**
     * These keys are handed to registerJobComplete and read back from message.getUserKey() in
     * onMessage to tell which operation finished, so they must stay distinct.
     */
    private static final int OPT_IN_KEY = 1;
    private static final int OPT_OUT_KEY = 2;
    
    /**
     * The service is resolved from ServiceFactory on first use and cached in the field, so later
     * calls reuse the same instance.
     */
    private ISupportAssist getService() {
        if (service == null) {
            service = ServiceFactory.get(ISupportAssist.class);
        }
        return service;
    }
    
    /**
     * Performs opt-in to SupportAssist for the devices in a selection request.
     * 
     * @param event
     *        The action event being handled
     */
    public void optIn(ActionEvent event) {
        if (LOG.isDebugEnabled()) {
            LOG.debug("Opt-in to SupportAssist executing");
        }
        // Each selected entity is mapped to its OID; on success the returned token serves as the
        // job id for both the listener and the popup.
        ReturnParams p = getService().optInForDevices(Functions.foreach(getCurrentSelection(), EntityFunctions.toOid()));
        if (p.isSuccess()) {
            String jobId = p.getToken();
            // Registering before the popup ties this job's completion message to OPT_IN_KEY; on
            // failure no listener is registered and only the response message is shown.
            getListenerFactory().registerJobComplete(jobId, this, OPT_IN_KEY, false);
            showJobPopup(jobId,  msg.get(MSGCAT, "optIn"));
        } else {
            getAlerts().error(p.getResponse().getMessage());
        }
    }
    
    /**
     * Performs opt-out to SupportAssist for the devices in a selection request.
     * 
     * @param event
     *        The action event being handled
     */
    public void optOut(ActionEvent event) {
        if (LOG.isDebugEnabled()) {
            LOG.debug("Opt-out to SupportAssist executing");
        }
        ReturnParams p = getService().optOutForDevices(Functions.foreach(getCurrentSelection(), EntityFunctions.toOid()));
        if (p.isSuccess()) {
            String jobId = p.getToken();
            getListenerFactory().registerJobComplete(jobId, this, OPT_OUT_KEY, false);
            showJobPopup(jobId, msg.get(MSGCAT, "optOut"));
        } else {
            getAlerts().error(p.getResponse().getMessage());
        }
    }
    
    /**
     * Should the opt out menu item be displayed?
     * 
     * @return
     *        true if show, false otherwise
     */
    public boolean isShowOptOut() {
        // Every selected entity must pass for the item to show, so one failing entity hides it,
        // and an empty selection leaves the result true.
        List<BeanEntity> entities = getCurrentSelection();
        boolean retval = true;
        for (BeanEntity entity : entities) {
            BeanAttribute deviceStatus = entity.getAttribute("com.obviro.redcell.devicedriver.dell.branding.supportassist.SupportAssistDeviceConfigEntity_status");
            BeanAttribute rtmVendor = entity.getAttribute("RedCell.Config.EquipmentManager_RTMVendor");
            // Opt-out needs the vendor attribute equal to "Dell", a supported sysObjectID, and a
            // status that is present and not the OPT_OUT name; for example, a status equal to
            // OPT_IN passes, while a missing status fails.
            if(rtmVendor == null || !"Dell".equals(rtmVendor.getValue()) || !isSupportAssistSupported(entity)
                    || deviceStatus == null || StringUtils.equals(SupportAssistStatus.OPT_OUT.getName(), deviceStatus.getValue())) {
                retval = false;
                break;
            }
        }
        return retval;        
    }
    
    /**
     * Should the opt in menu item be displayed?
     * 
     * @return
     *        true if show, false otherwise
     */
    public boolean isShowOptIn() {
        List<BeanEntity> entities = getCurrentSelection();
        boolean retval = true;
        for (BeanEntity entity : entities) {
            BeanAttribute deviceStatus = entity.getAttribute("com.obviro.redcell.devicedriver.dell.branding.supportassist.SupportAssistDeviceConfigEntity_status");
            BeanAttribute rtmVendor = entity.getAttribute("RedCell.Config.EquipmentManager_RTMVendor");
            // Unlike opt-out, a missing status is acceptable here; only a status already equal to
            // the OPT_IN name, a wrong or missing vendor, or an unsupported sysObjectID hides the
            // item.
            if(rtmVendor == null || !"Dell".equals(rtmVendor.getValue()) || !isSupportAssistSupported(entity)
                    || (deviceStatus != null && StringUtils.equals(SupportAssistStatus.OPT_IN.getName(), deviceStatus.getValue()))) {
                retval = false;
                break;
            }
        }
        return retval;        
    }
    
    /**
     * Should the not-supported menu item be displayed?
     * 
     * @return
     *        true if show, false otherwise
     */
    public boolean isShowNotSupported() {
        // Shows only when no selected entity is supported; this is also true for an empty
        // selection.
        List<BeanEntity> entities = getCurrentSelection();
        boolean retval = true;
        for (BeanEntity entity : entities) {
            if(isSupportAssistSupported(entity)) {
                retval = false;
                break;
            }
        }
        return retval;
    }
    
    private boolean isSupportAssistSupported(BeanEntity entity) {
        BeanAttribute sysObjectID = entity.getAttribute("RedCell.Config.EquipmentManager_SysObjectID");
        boolean supported = false;
        if(sysObjectID != null) {
            // Support is decided purely by one of two fixed sysObjectID prefixes; a value of
            // "1.3.6.1.4.1.674.10892" matches the first, and a missing attribute yields false.
            if (StringUtils.startsWith(sysObjectID.getValue(), "1.3.6.1.4.1.674.")) {
                supported = true;
            } else if (StringUtils.startsWith(sysObjectID.getValue(), "1.3.6.1.4.1.6027.")) {
                supported = true;
            }
        }
        return supported;
    }
    
    /**
     * {@inheritDoc}
     */
    public void onMessage(Message message) {
        Topic topic = message.getTopic();
        // A message on the "Job/Complete" topic only triggers a refresh and returns before the
        // payload is read, so no success or failure alert is raised for it.
        if (topic != null && topic.getTopicName().equals("Job/Complete")) {
            // job has completed. Send refresh
            refresh();
            return;
        }
        
        PayloadAction action = (PayloadAction) message.getPayload();
        // Only OPT_IN_KEY and OPT_OUT_KEY produce alerts; negative or other user keys fall through
        // without a refresh.
        if (message.getUserKey() > -1) {
            switch (message.getUserKey()) {
                case OPT_IN_KEY:
                    if (action.isSuccess()) {
                        getAlerts(message).success(msg.get(MSGCAT, "optIn"));
                    } else {
                        getAlerts(message).warn(msg.get(MSGCAT, "optInFailed"));
                    }
                    refresh();
                    break;
                case OPT_OUT_KEY:
                    if (action.isSuccess()) {
                        getAlerts(message).success(msg.get(MSGCAT, "optOut"));
                    } else {
                        getAlerts(message).warn(msg.get(MSGCAT, "optOutFailed"));
                    }
                    refresh();
                    break;
            }
        }
    }
}
