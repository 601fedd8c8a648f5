package com.garvitia.controller;

import com.garvitia.apis.SmartClientInterface;
import com.garvitia.model.generic.VAlartConfiguration;
import com.garvitia.model.generic.VTcpConnection;
import com.garvitia.model.input.BarchartInput;
import com.garvitia.model.input.VChannelRelation;
import com.garvitia.values.VReturn;
import com.garvitia.values.VReturnValues;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

// This class transmit request and data to server and obtains return value from server
public class VClientSessionController implements SmartClientInterface, VReturnValues {

    public VReturn resetMachineLock(long loginSessionId, String userId) {
        DataInputStream in;
        DataOutputStream out;

        VReturn vReturn = new VReturn();

        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            in = tcpClientInfo.getDis();
            out = tcpClientInfo.getDos();
        } else {
            vReturn.setReturnValue(1504);
            return vReturn;
        }

        int returnSize; // storing response size
        byte[] contains; // storing response object in byte form

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = null;
        ObjectOutputStream oos;

        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(userId);
            oos.flush();
            oos.close();
            bos.close();
            data = bos.toByteArray();
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'resetMachineLock' " + e.toString());
            return vReturn;
        }

        int totalNetworkLength = data.length;
        byte[] request = getHeader((short) 172, loginSessionId, totalNetworkLength);
        try {
            out.write(request);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            vReturn.setReturnValue(1505);
            vReturn.setMessage("Unable to send request during 'resetMachineLock' " + e.toString());
            return vReturn;
        }

        try {
            returnSize = in.readInt();
            if (returnSize > 0) {
                contains = new byte[returnSize];
                in.readFully(contains);

                ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                ObjectInputStream ois = new ObjectInputStream(bais);
                vReturn = (VReturn) ois.readObject();
            }
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'resetMachineLock' " + e.toString());
            return vReturn;
        } catch (ClassNotFoundException e) {
            vReturn.setReturnValue(1507);
            vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
            return vReturn;
        }
        closeWrapperConnection(tcpClientInfo);
        return vReturn;
    }

    public VReturn getBarChartOutputs(long loginSessionId, ArrayList<BarchartInput> dataBarchartInputs) {
        DataInputStream in;
        DataOutputStream out;

        VReturn vReturn = new VReturn();

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = null;
        ObjectOutputStream oos;

        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            in = tcpClientInfo.getDis();
            out = tcpClientInfo.getDos();
        } else {
            vReturn.setReturnValue(1504);
            return vReturn;
        }

        int returnSize; // storing response size
        byte[] contains; // storing response object in byte form

        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(dataBarchartInputs);
            oos.flush();
            oos.close();
            bos.close();
            data = bos.toByteArray();
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getBarChartData' " + e.toString());
            return vReturn;
        }

        int totalNetworkLength = data.length;
        byte[] request = getHeader((short) 215, loginSessionId, totalNetworkLength);
        try {
            out.write(request);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            vReturn.setReturnValue(1505);
            vReturn.setMessage("Unable to send request during 'getBarChartData' " + e.toString());
            return vReturn;
        }

        try {
            returnSize = in.readInt();
            if (returnSize > 0) {
                contains = new byte[returnSize];
                in.readFully(contains);

                ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                ObjectInputStream ois = new ObjectInputStream(bais);
                vReturn = (VReturn) ois.readObject();
            }
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getBarChartData' " + e.toString());
            return vReturn;
        } catch (ClassNotFoundException e) {
            vReturn.setReturnValue(1507);
            vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
            return vReturn;
        }
        closeWrapperConnection(tcpClientInfo);
        return vReturn;
    }

    public VReturn getZonesByEvents(long loginSessionId, VChannelRelation vChannelRelation) {
        DataInputStream in;
        DataOutputStream out;

        VReturn vReturn = new VReturn();

        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            in = tcpClientInfo.getDis();
            out = tcpClientInfo.getDos();
        } else {
            vReturn.setReturnValue(1504);
            return vReturn;
        }

        int returnSize; // storing response size
        byte[] contains; // storing response object in byte form

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = null;
        ObjectOutputStream oos;

        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(vChannelRelation);
            oos.flush();
            oos.close();
            bos.close();
            data = bos.toByteArray();
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getZonesByChannelApplication' " + e.toString());
            return vReturn;
        }

        int totalNetworkLength = data.length;
        byte[] request = getHeader((short) 197, loginSessionId, totalNetworkLength);
        try {
            out.write(request);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            vReturn.setReturnValue(1505);
            vReturn.setMessage("Unable to send request during 'getZonesByChannelApplication' " + e.toString());
            return vReturn;
        }

        try {
            returnSize = in.readInt();
            if (returnSize > 0) {
                contains = new byte[returnSize];
                in.readFully(contains);

                ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                ObjectInputStream ois = new ObjectInputStream(bais);
                vReturn = (VReturn) ois.readObject();
            }
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getZonesByChannelApplication' " + e.toString());
            return vReturn;
        } catch (ClassNotFoundException e) {
            vReturn.setReturnValue(1507);
            vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
            return vReturn;
        }
        closeWrapperConnection(tcpClientInfo);
        return vReturn;
    }

    public VReturn reNumberChannel(long loginSessionId, VChannelRelation vChannelRelation) {
        DataInputStream in;
        DataOutputStream out;

        VReturn vReturn = new VReturn();

        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            in = tcpClientInfo.getDis();
            out = tcpClientInfo.getDos();
        } else {
            vReturn.setReturnValue(1504);
            return vReturn;
        }

        int returnSize; // storing response size
        byte[] contains; // storing response object in byte form

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = null;
        ObjectOutputStream oos;

        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(vChannelRelation);
            oos.flush();
            oos.close();
            bos.close();
            data = bos.toByteArray();
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'reNumberChannel' " + e.toString());
            return vReturn;
        }

        int totalNetworkLength = data.length;
        byte[] request = getHeader((short) 15, loginSessionId, totalNetworkLength);
        try {
            out.write(request);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            vReturn.setReturnValue(1505);
            vReturn.setMessage("Unable to send request during 'reNumberChannel' " + e.toString());
            return vReturn;
        }

        try {
            returnSize = in.readInt();
            if (returnSize > 0) {
                contains = new byte[returnSize];
                in.readFully(contains);

                ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                ObjectInputStream ois = new ObjectInputStream(bais);
                vReturn = (VReturn) ois.readObject();
            }
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'reNumberChannel' " + e.toString());
            return vReturn;
        } catch (ClassNotFoundException e) {
            vReturn.setReturnValue(1507);
            vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
            return vReturn;
        }
        closeWrapperConnection(tcpClientInfo);
        return vReturn;
    }

    public VReturn getAlarmSenderConfiguration(long loginSessionId) {
        DataInputStream in;
        DataOutputStream out;

        VReturn vReturn = new VReturn();

        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            in = tcpClientInfo.getDis();
            out = tcpClientInfo.getDos();
        } else {
            vReturn.setReturnValue(1504);
            return vReturn;
        }

        int returnSize; // storing response size
        byte[] contains; // storing response object in byte form

        byte[] request = getHeader((short) 30, loginSessionId, 0);
        try {
            out.write(request);
            out.flush();
        } catch (IOException e) {
            vReturn.setReturnValue(1505);
            vReturn.setMessage("Unable to send request during 'getAlarmSenderConfiguration' " + e.toString());
            return vReturn;
        }

        try {
            returnSize = in.readInt();
            if (returnSize > 0) {
                contains = new byte[returnSize];
                in.readFully(contains);

                ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                ObjectInputStream ois = new ObjectInputStream(bais);
                vReturn = (VReturn) ois.readObject();
            }
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getAlarmSenderConfiguration' " + e.toString());
            return vReturn;
        } catch (ClassNotFoundException e) {
            vReturn.setReturnValue(1507);
            vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
            return vReturn;
        }
        closeWrapperConnection(tcpClientInfo);
        return vReturn;
    }

    public VReturn setAlarmSenderConfiguration(long loginSessionId, VAlartConfiguration alartConfiguration) {
        DataInputStream in;
        DataOutputStream out;

        VReturn vReturn = new VReturn();

        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            in = tcpClientInfo.getDis();
            out = tcpClientInfo.getDos();
        } else {
            vReturn.setReturnValue(1504);
            return vReturn;
        }

        int returnSize; // storing response size
        byte[] contains; // storing response object in byte form

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = null;
        ObjectOutputStream oos;

        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(alartConfiguration);
            oos.flush();
            oos.close();
            bos.close();
            data = bos.toByteArray();
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getAlarmSenderConfiguration' " + e.toString());
            return vReturn;
        }

        int totalNetworkLength = data.length;
        byte[] request = getHeader((short) 31, loginSessionId, totalNetworkLength);
        try {
            out.write(request);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            vReturn.setReturnValue(1505);
            vReturn.setMessage("Unable to send request during 'setAlarmSenderConfiguration' " + e.toString());
            return vReturn;
        }

        try {
            returnSize = in.readInt();
            if (returnSize > 0) {
                contains = new byte[returnSize];
                in.readFully(contains);

                ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                ObjectInputStream ois = new ObjectInputStream(bais);
                vReturn = (VReturn) ois.readObject();
            }
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'setAlarmSenderConfiguration' " + e.toString());
            return vReturn;
        } catch (ClassNotFoundException e) {
            vReturn.setReturnValue(1507);
            vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
            return vReturn;
        }
        closeWrapperConnection(tcpClientInfo);
        return vReturn;
    }

    public VReturn rebootSystem(long loginSessionId, String message) {
        DataInputStream in;
        DataOutputStream out;

        VReturn vReturn = new VReturn();

        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            in = tcpClientInfo.getDis();
            out = tcpClientInfo.getDos();
        } else {
            vReturn.setReturnValue(1504);
            return vReturn;
        }

        int returnSize; // storing response size
        byte[] contains; // storing response object in byte form

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = null;
        ObjectOutputStream oos;

        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(message);
            oos.flush();
            oos.close();
            bos.close();
            data = bos.toByteArray();
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'rebootSystem' " + e.toString());
            return vReturn;
        }

        int totalNetworkLength = data.length;
        byte[] request = getHeader((short) 999, loginSessionId, totalNetworkLength);
        try {
            out.write(request);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            vReturn.setReturnValue(1505);
            vReturn.setMessage("Unable to send request during 'rebootSystem' " + e.toString());
            return vReturn;
        }

        try {
            returnSize = in.readInt();
            if (returnSize > 0) {
                contains = new byte[returnSize];
                in.readFully(contains);

                ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                ObjectInputStream ois = new ObjectInputStream(bais);
                vReturn = (VReturn) ois.readObject();
            }
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'rebootSystem' " + e.toString());
            return vReturn;
        } catch (ClassNotFoundException e) {
            vReturn.setReturnValue(1507);
            vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
            return vReturn;
        }
        closeWrapperConnection(tcpClientInfo);
        return vReturn;
    }

    public VReturn getEventById(long loginSessionId, long eventId) {
        DataInputStream in;
        DataOutputStream out;

        VReturn vReturn = new VReturn();

        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            in = tcpClientInfo.getDis();
            out = tcpClientInfo.getDos();
        } else {
            vReturn.setReturnValue(1504);
            return vReturn;
        }

        int returnSize; // storing response size
        byte[] contains; // storing response object in byte form

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = null;
        ObjectOutputStream oos;

        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(eventId);
            oos.flush();
            oos.close();
            bos.close();
            data = bos.toByteArray();
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getEventById' " + e.toString());
            return vReturn;
        }

        int totalNetworkLength = data.length;
        byte[] request = getHeader((short) 216, loginSessionId, totalNetworkLength);
        try {
            out.write(request);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            vReturn.setReturnValue(1505);
            vReturn.setMessage("Unable to send request during 'getEventById' " + e.toString());
            return vReturn;
        }

        try {
            returnSize = in.readInt();
            if (returnSize > 0) {
                contains = new byte[returnSize];
                in.readFully(contains);

                ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                ObjectInputStream ois = new ObjectInputStream(bais);
                vReturn = (VReturn) ois.readObject();
            }
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getEventById' " + e.toString());
            return vReturn;
        } catch (ClassNotFoundException e) {
            vReturn.setReturnValue(1507);
            vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
            return vReturn;
        }
        closeWrapperConnection(tcpClientInfo);
        return vReturn;
    }

    public VReturn getChannelsBySiteMapLite(long loginSessionId, short mapId) {
        DataInputStream in;
        DataOutputStream out;

        VReturn vReturn = new VReturn();

        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            in = tcpClientInfo.getDis();
            out = tcpClientInfo.getDos();
        } else {
            vReturn.setReturnValue(1504);
            return vReturn;
        }

        int returnSize; // storing response size
        byte[] contains; // storing response object in byte form

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = null;
        ObjectOutputStream oos;

        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(mapId);
            oos.flush();
            oos.close();
            bos.close();
            data = bos.toByteArray();
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getChannelBySiteMap' " + e.toString());
            return vReturn;
        }

        int totalNetworkLength = data.length;
        byte[] request = getHeader((short) 232, loginSessionId, totalNetworkLength);
        try {
            out.write(request);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            vReturn.setReturnValue(1505);
            vReturn.setMessage("Unable to send request during 'getChannelBySiteMap' " + e.toString());
            return vReturn;
        }

        try {
            returnSize = in.readInt();
            if (returnSize > 0) {
                contains = new byte[returnSize];
                in.readFully(contains);

                ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                ObjectInputStream ois = new ObjectInputStream(bais);
                vReturn = (VReturn) ois.readObject();
            }
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getChannelBySiteMap' " + e.toString());
            return vReturn;
        } catch (ClassNotFoundException e) {
            vReturn.setReturnValue(1507);
            vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
            return vReturn;
        }
        closeWrapperConnection(tcpClientInfo);
        return vReturn;
    }

    public VReturn getMapsByMapIdLite(long loginSessionId, short mapId) {
        DataInputStream in;
        DataOutputStream out;

        VReturn vReturn = new VReturn();

        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            in = tcpClientInfo.getDis();
            out = tcpClientInfo.getDos();
        } else {
            vReturn.setReturnValue(1504);
            return vReturn;
        }

        int returnSize; // storing response size
        byte[] contains; // storing response object in byte form

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = null;
        ObjectOutputStream oos;

        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(mapId);
            oos.flush();
            oos.close();
            bos.close();
            data = bos.toByteArray();
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getMapByMapId' " + e.toString());
            return vReturn;
        }

        int totalNetworkLength = data.length;
        byte[] request = getHeader((short) 231, loginSessionId, totalNetworkLength);
        try {
            out.write(request);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            vReturn.setReturnValue(1505);
            vReturn.setMessage("Unable to send request during 'getMapByMapId' " + e.toString());
            return vReturn;
        }

        try {
            returnSize = in.readInt();
            if (returnSize > 0) {
                contains = new byte[returnSize];
                in.readFully(contains);

                ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                ObjectInputStream ois = new ObjectInputStream(bais);
                vReturn = (VReturn) ois.readObject();
            }
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getMapByMapId' " + e.toString());
            return vReturn;
        } catch (ClassNotFoundException e) {
            vReturn.setReturnValue(1507);
            vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
            return vReturn;
        }
        closeWrapperConnection(tcpClientInfo);
        return vReturn;
    }

}
